# Stand-in for the app's API server (not to be had here), on 127.0.0.1:8089 (BuildConfig.API_URL):
# serves stubs/api/ (config.json and its images) and takes the login log.
# GET /loginLog answers how many login logs it has taken.
import http.server, os

logs = []


class Handler(http.server.SimpleHTTPRequestHandler):
    def __init__(self, *args, **kwargs):
        super().__init__(*args, directory=os.path.join(os.path.dirname(__file__), 'api'), **kwargs)

    def do_POST(self):
        logs.append(self.rfile.read(int(self.headers['Content-Length'])).decode())
        print('login log:', logs[-1], flush=True)
        self.answer('{}')

    def do_GET(self):
        if self.path == '/loginLog':
            self.answer(str(len(logs)))
        else:
            super().do_GET()

    def answer(self, body):
        self.send_response(200)
        self.send_header('Content-Type', 'application/json')
        self.end_headers()
        self.wfile.write(body.encode())


http.server.ThreadingHTTPServer(('127.0.0.1', 8089), Handler).serve_forever()
