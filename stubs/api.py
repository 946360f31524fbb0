# Stand-in for the app's API server, on 127.0.0.1:8089 (BuildConfig.API_URL): serves stubs/api/
# (config.json and its images) and takes the login log; GET /loginLog answers how many it took.
import http.server, os

logs = []


class Handler(http.server.SimpleHTTPRequestHandler):
    def __init__(self, *args, **kwargs):
        super().__init__(*args, directory=os.path.join(os.path.dirname(__file__), 'api'), **kwargs)

    def do_POST(self):
        logs.append(self.rfile.read(int(self.headers['Content-Length'])))
        self.answer('{}')

    def do_GET(self):
        self.answer(str(len(logs))) if self.path == '/loginLog' else super().do_GET()

    def answer(self, body):
        self.send_response(200)
        self.end_headers()
        self.wfile.write(body.encode())


http.server.ThreadingHTTPServer(('127.0.0.1', 8089), Handler).serve_forever()
